#!/usr/bin/env bash
# STAND-IN: starts the stand-in central unit (stubs/src/standin/central) on 127.0.0.1.
# Its folder (default target/centrale) gets central.p12/trust.p12 at the first start and the
# example value files of stubs/central/exemple. Options: see stubs/src/standin/central/Centrale.java.
#   stubs/central/centrale.sh [--port 8443] [--login admin] [--mdp 1234] [--dossier DIR] [--code-appris 0x00C0FFEE] ...
set -e
cd "$(dirname "$0")/../.."
DOSSIER=target/centrale
for ((i = 1; i < $#; i++)); do [ "${!i}" = --dossier ] && j=$((i + 1)) && DOSSIER=${!j}; done
if [ ! -d "$DOSSIER" ]; then mkdir -p "$DOSSIER" && cp -r stubs/central/exemple/. "$DOSSIER"/; fi
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
exec java -cp "target/classes:$(cat target/cp.txt)" standin.central.Centrale --port 8443 --dossier "$DOSSIER" "$@"
