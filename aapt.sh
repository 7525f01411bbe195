#!/usr/bin/env bash
# Compiles the manifest and src/main/res with Debian's aapt into target/resources.ap_, each resource at
# the id that R.java gives it: the ids reach aapt as a public.xml written from R.java into target/ids.
set -eu
cd "$(dirname "$0")"
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/lorviro/farmerswincoop/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
