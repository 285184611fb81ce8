#!/usr/bin/env bash
# STAND-IN helper: starts the program trusting the stand-in central's certificate (made by
# centrale.sh in its folder), with a home of its own unless JAVA_OPTS says otherwise.
#   stubs/central/programme.sh [DOSSIER_DE_LA_CENTRALE]
set -e
cd "$(dirname "$0")/../.."
DOSSIER=${1:-target/centrale}
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
exec java -Duser.home="${PROGRAMME_HOME:-target/home-centrale}" ${JAVA_OPTS} -Djavax.net.ssl.trustStore="$DOSSIER/trust.p12" \
    -Djavax.net.ssl.trustStorePassword=standin -cp "target/classes:$(cat target/cp.txt)" dranonor.MainPrincipal
