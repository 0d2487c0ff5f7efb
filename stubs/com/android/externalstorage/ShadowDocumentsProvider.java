/*
 * Robolectric shadow, part of the storage stand-in: routes DocumentFile's old five-argument query to the
 * Bundle query, as a phone does (Robolectric's DocumentsProvider throws "Pre-Android-O query format not supported.").
 */
package com.android.externalstorage;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(DocumentsProvider.class)
public class ShadowDocumentsProvider {

	@RealObject
	private DocumentsProvider provider;

	@Implementation
	protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return provider.query(uri, projection, (Bundle) null, null);
	}
}
