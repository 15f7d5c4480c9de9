#!/bin/sh
# Unpacks the AAR dependencies (their classes and resources) and runs Debian's aapt over the app's and
# their resources: R.java for the app and each library package, and the resource table Robolectric loads.
set -e
t=target
for aar in $t/aar/*.aar; do
  d=${aar%.aar}; mkdir -p $d; (cd $d && unzip -qo ../$(basename $aar) classes.jar 'res/*' 2>/dev/null || true)
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $d/res ] && res="$res -S $d/res"
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages androidx.recyclerview:androidx.core:androidx.fragment:androidx.swiperefreshlayout
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties
