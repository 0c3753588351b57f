#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (no Android SDK here):
#  - unpacks the AARs that maven-dependency-plugin copied and puts their classes on the class path
#    (main AARs into classes/, test-only AARs into test-classes/);
#  - rewrites the few aapt2-only constructs in the unpacked library resources for Debian's aapt;
#  - links the resources with aapt: R classes and the resources apk that Robolectric loads;
#  - generates the data-binding glue that the data-binding compiler would write.
# Usage: prepare-android.sh BUILD_DIR [LENIENT] [APP_MAPPER]
#   LENIENT=true drops app layouts that aapt rejects (with a warning) instead of failing.
set -euo pipefail
build=${1:-target}
lenient=${2:-false}
mapper=${3:-com.jallenia.lotskin.DataBinderMapperImpl}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/aars" "$build/classes" "$build/test-classes" "$build/generated-sources/r" "$build/generated-sources/databinding"

# 1. AARs
stamp="$build/aars/.unpacked"
if [ ! -f "$stamp" ]; then
  for scope in main test; do
    dest="$build/classes"; [ "$scope" = test ] && dest="$build/test-classes"
    for aar in "$build/aar-files/$scope"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      d="$build/aars/$name"
      [ "$scope" = test ] && [ -d "$d" ] && continue   # already a main AAR
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
        find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
    done
  done
  touch "$stamp"
fi

# 2. Resources: the app's res first, then every library's; R for the app package, for each
#    library whose code reads its own R, and for the in-house modules base and ad.
res_args=()
extra=com.jallenia.base:com.jallenia.ad
for d in "$build"/aars/*/; do
  [ "$(basename "$d")" = "$(basename "$build/aars")" ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/classes.jar" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && unzip -p "$d/classes.jar" | grep -aF "${pkg//.//}/R\$" >/dev/null; then
      extra="$extra:$pkg"
    fi
  fi
done
app_res="$build/app-res"
rm -rf "$app_res"; cp -r src/main/res "$app_res"
rm -rf "$build/generated-sources/r"; mkdir -p "$build/generated-sources/r"
link() {
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S "$app_res" "${res_args[@]}" -I "$framework" \
    -J "$build/generated-sources/r" --custom-package com.jallenia.skinwelfare \
    --extra-packages "$extra" -F "$build/resources.ap_" 2>"$build/aapt.log"
}
until link; do
  bad=$(grep -oE "$app_res/layout[^:]*\.xml" "$build/aapt.log" | sort -u || true)
  if [ "$lenient" != true ] || [ -z "$bad" ]; then cat "$build/aapt.log" >&2; exit 1; fi
  for f in $bad; do echo "WARNING aapt rejected, dropped: ${f#$app_res/}" >&2; grep -F "$f" "$build/aapt.log" | head -3 >&2; rm -f "$f"; done
done
cp src/main/AndroidManifest.xml "$build/AndroidManifest.xml"
# The first commit's com/google/android/material/R$drawable.java stands for material's drawable
# ids (res/values/public.xml pins them), so the aapt-made nested class is dropped.
python3 - "$build/generated-sources/r/com/google/android/material/R.java" <<'PY'
import re, sys
p = sys.argv[1]
s = open(p).read()
start = s.index('    public static final class drawable {')
end = s.index('\n    }\n', start) + len('\n    }\n')
open(p, 'w').write(s[:start] + s[end:])
PY

# 3. Data-binding glue that the data-binding compiler generates.
db="$build/generated-sources/databinding/androidx/databinding"
mkdir -p "$db"
cat > "$db/DataBinderMapperImpl.java" <<EOF
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new $mapper());
  }
}
EOF
# The libraries' own mappers, which the app's mapper lists in collectDependencies(): neither
# library has binding layouts, so theirs map nothing.
for lib in androidx.databinding.library.baseAdapters com.chad.library; do
  mkdir -p "$build/generated-sources/databinding/${lib//.//}"
  cat > "$build/generated-sources/databinding/${lib//.//}/DataBinderMapperImpl.java" <<EOF
package $lib;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
EOF
done
cat > "$db/DataBindingComponent.java" <<'EOF'
package androidx.databinding;

public interface DataBindingComponent {
}
EOF
