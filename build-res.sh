#!/bin/sh
# Compiles the manifest and src/main/res with Debian's aapt into target/resources.ap_, the resource package
# Robolectric loads, each resource keeping its id in R.java; takes out androidx.test:monitor's classes.
# Arguments: the android-all jar, the androidx.test:monitor AAR.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ / { type = $5 }
  / = [0-9]+;/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/telsara/rounds/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
cd target && jar xf "$2" classes.jar && mv classes.jar monitor.jar
