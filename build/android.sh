#!/usr/bin/env bash
# The Android build steps Maven lacks (run by pom.xml in generate-sources, from the project root):
# puts the AARs' classes on the class paths, compiles and links res/ with Debian's aapt2 into
# target/resources.ap_, keeping every number of the committed R.java, writes the libraries' R
# classes, and tells Robolectric where the manifest and resources are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/res-zips $T/generated-sources/r

# Unpacks each AAR and its jars into the given class folder; lists its res zip and R package.
LINK_RES=() ; PACKAGES=()
unpack() { # $1 aar folder, $2 class folder, $3 link its resources (yes/no)
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
      rm -rf "$dir"/res/*-v31* "$dir"/res/*-v33*
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ "$3" = yes ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      [ -e $T/res-zips/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res-zips/$name.zip
      LINK_RES+=(-R $T/res-zips/$name.zip)
    fi
    if [ -s "$dir/R.txt" ]; then
      PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack $T/aars/main $T/classes yes
unpack $T/aars/test $T/test-classes no

# One stable id per field of the committed R.java; styles get their dots back.
awk '/public static final class/ { type = $5 }
     /public static int/ { name = $4; sub(/;/, "", $6)
       if (type == "style") gsub(/_/, ".", name)
       printf "com.calnelia.jkbdf:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/calnelia/jkbdf/R.java > $T/stable-ids.txt

rm -f $T/res-zips/app.zip
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --stable-ids $T/stable-ids.txt \
  --auto-add-overlay "${LINK_RES[@]}" -R $T/res-zips/app.zip --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -o $T/resources.ap_
# The committed R.java is the app's one R.
rm -f $T/generated-sources/r/com/calnelia/jkbdf/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calnelia.jkbdf
EOF
