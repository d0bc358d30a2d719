#!/bin/sh
# Starts the device stand-in: makes the pseudo-terminal pair with socat (/dev/ttyS90 for the program,
# /dev/ttyS91 for the device) and runs Device.java on the device's end.
socat pty,raw,echo=0,link=/dev/ttyS90 pty,raw,echo=0,link=/dev/ttyS91 &
trap 'kill $!' EXIT INT TERM
sleep 1
java "$(dirname "$0")/Device.java" /dev/ttyS91
