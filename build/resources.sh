#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the classpath and
# makes R and the resource apk (assets included) with Debian's aapt, for Robolectric to load.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
out=target/aar/unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r

unpack() { # unpack <aar> <classes dir>
    local dir=$out/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

res_args=() packages=()
for aar in target/aar/main/*.aar; do
    unpack "$aar" target/classes
    dir=$out/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither the <id name=""/> shorthand nor android:lStar (API 31)
        find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
            -e '/<attr name="android:lStar"\/>/d' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in target/aar/test/*.aar; do
    [ -e "target/aar/main/$(basename "$aar")" ] || unpack "$aar" target/test-classes
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_

# androidx.core reads the lStar attribute dropped above by the index of its own lStar
find target/generated-sources/r -name R.java -exec sed -i \
    's/^\(\s*public static \(final \)\?int ColorStateListItem_\)lStar\(\s*=\s*[0-9]*;\)/&\n\1android_lStar\3/' {} +

config=target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=h.srilakshmi1008
EOF
