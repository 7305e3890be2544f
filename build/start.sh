#!/usr/bin/env bash
# Starts the program under Robolectric from its launcher, with the game server's stand-in on this
# machine, performs the clicks named on the command line (id:<view id> or text:<text>, in order)
# and saves target/start/screen.png and target/start/views.txt.
#   bash build/start.sh [--activity <class>] [click ...]
set -euo pipefail
cd "$(dirname "$0")/.."
activity=""
if [ "${1:-}" = "--activity" ]; then activity=$2; shift 2; fi
clicks=$(IFS=,; echo "$*")
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
exec mvn -B -q test -Dtest=standin.start.Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.clicks="$clicks" -Dstart.activity="$activity" -DtrimStackTrace=false
