#!/usr/bin/env bash
# Starts the program under Robolectric from its launcher, with the game server's stand-in on this
# machine, performs the clicks named on the command line (id:<view id> or text:<text>, in order)
# and saves target/start/screen.png and target/start/views.txt.
#   bash build/start.sh [--app indiegame] [--activity <class>] [--extras key=value;...] [--link <deep link>] [click ...]
# --app indiegame runs the second app, com.lanlalin.indiegame (src/indiegame/AndroidManifest.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
runner=standin.start.Start
if [ "${1:-}" = "--app" ]; then
  [ "$2" = indiegame ] || { echo "the only other app is indiegame" >&2; exit 1; }
  runner=standin.start.StartIndieGame; shift 2
fi
activity=""
if [ "${1:-}" = "--activity" ]; then activity=$2; shift 2; fi
extras=""
if [ "${1:-}" = "--extras" ]; then extras=$2; shift 2; fi
link=""
if [ "${1:-}" = "--link" ]; then link=$2; shift 2; fi
clicks=$(IFS=,; echo "$*")
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
exec mvn -B -q test -Dkotlin.compiler.daemon=false -Dtest=$runner -Dstandin.portBase=${STANDIN_PORT_BASE:-18079} -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.clicks="$clicks" -Dstart.activity="$activity" -Dstart.extras="$extras" -Dstart.link="$link" -DtrimStackTrace=false
