#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes onto the class
# path), and links the app's, Capacitor's and the AARs' resources with Debian's aapt into the
# resource apk and R classes that javac and Robolectric read.
set -euo pipefail
cd "$(dirname "$0")"
[ -d node_modules/@capacitor/android ] || npm ci
res=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  classes=target/classes
  [[ $aar == */monitor-* ]] && classes=target/test-classes
  unzip -qo "$dir/classes.jar" -d $classes
  if [ -d "$dir/res" ]; then
    # That framework-res is API 29, without android:lStar; aapt knows no <id> tag.
    find "$dir/res" -name '*.xml' -exec sed -i -E '/android:lStar/d; s#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' {} +
    res+=(-S "$dir/res")
  fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m -M src/main/AndroidManifest.xml -S node_modules/@capacitor/android/capacitor/src/main/res "${res[@]}" \
  -A src/main/assets --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.getcapacitor.android:androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.startup \
  -F target/resources.apk -J target/generated-sources/r
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dorranor.app.customer
PROPS
