#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar (classes.jar into target/classes, res/ kept
# for aapt), then runs aapt over the app's resources and the AARs' to write R.java and the
# resource table target/resources.ap_.
set -e
T=target
rm -rf $T/aar-x; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES="-S src/main/res"
PKGS=""
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n; mkdir -p "$d"
  (cd "$d" && unzip -qo "../../../$a")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../aar-x/$n/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
PKGS=${PKGS#:}
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  $RES $ASSETS -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS:com.drabevia.sdk.mduisdk" -F $T/resources.ap_

# The MSA OAID SDK loads its native library msaoaidsec, which can't be had here: an empty shared
# library of that name stands in for it, built for this machine (see stubs/com/bun/miitmdid).
mkdir -p $T/native
echo "" | gcc -shared -fPIC -x c -o $T/native/libmsaoaidsec.so -
