#!/usr/bin/env bash
# The resource step of the build (run by Maven in generate-sources, after the AARs are copied to target/aars and
# target/test-aars):
# unpacks each AAR, puts each AAR's classes on the class path (target/classes), runs aapt over the manifest, src/main/res and each
# AAR's res/, compiles the R classes it writes, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=(com.qualalix.monsciergesdk com.qualalix.connectsupersdk com.qualalix.screenshotsdk com.qualalix.requestsdk
  com.qualalix.messagesdk com.qualalix.amenityorenterprisesdk com.qualalix.amenitysdk com.qualalix.enterprisesdk
  com.qualalix.eventsdk com.qualalix.favoritesdk com.qualalix.mapsdk com.qualalix.flightsdk com.qualalix.weathersdk
  com.qualalix.postcardsdk com.qualalix.valetsdk com.qualalix.welcomesdk)
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"

  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    # exit 11: the jar holds nothing but META-INF
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  done
  if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done

# The test tools' AARs (androidx.test, under Robolectric) give only their classes, to the tests.
for file in "$target"/test-aars/*.aar; do
  if [ ! -f "$file" ] || [ -f "$target/aars/${file##*/}" ]; then continue; fi
  unzip -qo "$file" classes.jar -d "${file%.aar}"
  unzip -qo "${file%.aar}/classes.jar" -d "$target/test-classes" -x 'META-INF/*' || [ $? -eq 11 ]
done

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The compiler inlines R's ids: when they change, the app's classes are compiled again.
sum=$(find "$gen" -name R.java -exec cat {} + | md5sum)
if [ "$sum" != "$(cat "$target/r.md5" 2>/dev/null)" ]; then rm -rf "$classes/com/qualalix"; fi
echo "$sum" > "$target/r.md5"

find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -d "$classes" @"$target/r-sources.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.qualalix.hyattregencyclearwater
PROPS
