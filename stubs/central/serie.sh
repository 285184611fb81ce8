#!/usr/bin/env bash
# STAND-IN: the USB serial link. socat (Debian package) makes a pseudo-terminal pair
# target/pty/centrale <-> target/pty/programme; the stand-in central (stubs/src/standin/central)
# answers on the first end, and the program, started here, lists the second in its Connexion
# dialog (USB, port list). Code = the stand-in's --mdp (default 1234). Its folder (default
# target/centrale-serie) receives micrologiciel.bin after a firmware update.
#   stubs/central/serie.sh [--dossier DIR] [--mdp 1234] [--page-corrompue N] ...
# Update files: java -cp ... standin.central.Centrale --ecrire-maj F | --ecrire-maj-ud F [--arm X.Y.Z]
set -e
cd "$(dirname "$0")/../.."
DOSSIER=target/centrale-serie
for ((i = 1; i < $#; i++)); do [ "${!i}" = --dossier ] && j=$((i + 1)) && DOSSIER=${!j}; done
if [ ! -d "$DOSSIER" ]; then mkdir -p "$DOSSIER" && cp -r stubs/central/exemple/. "$DOSSIER"/; fi
PTY=$PWD/target/pty
mkdir -p "$PTY"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
CP="target/classes:$(cat target/cp.txt)"
trap 'kill $(jobs -p) 2>/dev/null' EXIT
socat pty,raw,echo=0,link="$PTY/centrale" pty,raw,echo=0,link="$PTY/programme" &
while [ ! -e "$PTY/programme" ]; do sleep 0.1; done
java -cp "$CP" standin.central.Centrale --port 0 --dossier "$DOSSIER" --pty "$PTY/centrale" "$@" &
java -Duser.home="${PROGRAMME_HOME:-target/home-serie}" ${JAVA_OPTS} -Dgnu.io.rxtx.SerialPorts="$PTY/programme" -cp "$CP" dranonor.MainPrincipal
