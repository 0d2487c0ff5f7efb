#!/bin/bash
# Run by Maven in target/: unpacks the AARs, makes R and the resources apk with Debian's aapt,
# and tells Robolectric where that apk is.
set -e
rm -rf aar; mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=; pkgs=
for f in aars/*.aar test-aars/*.aar; do
  d=aar/$(basename $f .aar); unzip -qo $f -d $d
  out=classes; case $f in test-aars/*) out=test-classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -x 'META-INF/*' -d $out; fi; done
  case $f in test-aars/*) continue;; esac
  if [ -f $d/res/values/values.xml ]; then sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' $d/res/values/values.xml; fi
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_custom_package=prx.xit.mobile.panel\n' $PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
