#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aars' classes onto the class paths,
# builds the resources with Debian's aapt, writes Robolectric's test_config.properties and
# stages src/main/java, delomboking the files that use Lombok.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r

unpack() { # $1 aar folder, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != $T/aars/test ] || [ ! -e $T/aars/main/$(basename "$aar") ] || continue
    x=$T/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ]; then
      mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    fi
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' >/dev/null || [ $? = 11 ]; }
    done
  done
  return 0
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

# resources: the app's own res first, then each aar's res as overlay
res_args=(-S src/main/res)
pkgs=(com.eldevia.mobile com.eldevia.sdk com.eldevia.earnwallsdk)
for x in $T/aar-x/*/; do
  case "$x" in *androidx.test*|*espresso*) continue;; esac
  [ -d "$x/res" ] && res_args+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=boost.us.com.boostapp
P

# staged sources
rm -rf $T/staged-src && mkdir -p $T/staged-src
cp -a src/main/java/. $T/staged-src/

# Lombok: the files that use it are delomboked in the staged copy, so that Kotlin sees the members
# Lombok makes (kotlin's lombok plugin can't load beside kotlin-android-extensions) and javac needs no processor.
rm -rf $T/lombok-in $T/lombok-out && mkdir -p $T/lombok-in
(cd $T/staged-src && grep -rl --include=*.java '^import lombok' . || true) > $T/lombok.list
if [ -s $T/lombok.list ]; then
  (cd $T/staged-src && xargs -a ../lombok.list cp --parents -t ../lombok-in)
  java -jar "$LOMBOK_JAR" delombok -q -c "$1:$T/classes" -s $T/staged-src:stubs $T/lombok-in -d $T/lombok-out
  cp -a $T/lombok-out/. $T/staged-src/
fi
