/*
 * Stand-in for the phone's external-storage documents provider ("com.android.externalstorage.documents"),
 * the host's part that the app reaches through DocumentFile and DocumentsContract. Document ids
 * "primary:<path>" map to <path> under a folder on disk. Only the members that the app's calls reach.
 */
package com.android.externalstorage;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends DocumentsProvider {

	public static final String AUTHORITY = "com.android.externalstorage.documents";
	private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
			Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};
	private static File storage;

	/* Registers the provider with the phone's shared storage at the given folder. */
	public static void register(File root) {
		storage = root;
		root.mkdirs();
		ProviderInfo info = new ProviderInfo();
		info.authority = AUTHORITY;
		info.exported = true;
		info.grantUriPermissions = true;
		info.readPermission = "android.permission.MANAGE_DOCUMENTS";
		info.writePermission = "android.permission.MANAGE_DOCUMENTS";
		Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	private File toFile(String documentId) throws FileNotFoundException {
		if (!documentId.startsWith("primary:")) {
			throw new FileNotFoundException("No volume for " + documentId);
		}
		return new File(storage, documentId.substring("primary:".length()));
	}

	/* Children of "primary:" are "primary:name", of any other folder "folder/name". */
	private static String childPrefix(String parentDocumentId) {
		return parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
	}

	private void addRow(MatrixCursor cursor, String documentId, File file) {
		int flags = file.isDirectory()
				? Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_DELETE
				: Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE;
		cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file.getName())
				.add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
				.add(Document.COLUMN_FLAGS, flags).add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
	}

	@Override
	public Cursor queryRoots(String[] projection) {
		return new MatrixCursor(new String[0]);
	}

	@Override
	public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
		File file = toFile(documentId);
		if (!file.exists()) {
			throw new FileNotFoundException(documentId);
		}
		MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
		addRow(cursor, documentId, file);
		return cursor;
	}

	@Override
	public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
		MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
		File[] children = toFile(parentDocumentId).listFiles();
		if (children != null) {
			for (File child : children) {
				addRow(cursor, childPrefix(parentDocumentId) + child.getName(), child);
			}
		}
		return cursor;
	}

	@Override
	public boolean isChildDocument(String parentDocumentId, String documentId) {
		return documentId.startsWith(childPrefix(parentDocumentId));
	}

	/* Makes the file, adding " (1)", " (2)"... to the name when it is taken, as the phone does. */
	@Override
	public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
		File parent = toFile(parentDocumentId);
		String name = displayName;
		for (int n = 1; new File(parent, name).exists(); n++) {
			name = displayName + " (" + n + ")";
		}
		File file = new File(parent, name);
		try {
			if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) {
				throw new FileNotFoundException("Cannot create " + file);
			}
		} catch (IOException e) {
			throw new FileNotFoundException(e.toString());
		}
		return childPrefix(parentDocumentId) + name;
	}

	@Override
	public void deleteDocument(String documentId) throws FileNotFoundException {
		if (!toFile(documentId).delete()) {
			throw new FileNotFoundException("Cannot delete " + documentId);
		}
	}

	@Override
	public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
		return ParcelFileDescriptor.open(toFile(documentId), ParcelFileDescriptor.parseMode(mode));
	}
}
