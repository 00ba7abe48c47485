#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, puts their classes on the
# class path (target/classes; androidx.test ones in target/test-classes), and runs aapt once to make
# R for the app, every library package and the two local modules, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
aar=target/aar
out=${R_OUT:-target}  # R_OUT=<dir> makes R and the APK elsewhere (for a check beside a running build)
mkdir -p target/classes target/test-classes "$out/generated-sources/r" target/test-classes/com/android/tools
res_args=()
pkgs="cc.shinichi.library:com.redrain"
for f in "$aar"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    cls=target/classes
    case "$(basename "$d")" in androidx.test*) cls=target/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qqo "$j" -d "$cls" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
stub_res=()
[ -d stubs/res ] && stub_res=(-S stubs/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -F "$out/resources.ap_"
[ "$out" = target ] || exit 0
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.meldetra.finance
P
