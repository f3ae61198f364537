// Stand-in for the Jitsi Meet SDK's JitsiMeetBaseLogHandler: the base of handlers that receive the SDK's log
// lines. The Jitsi Meet SDK, which would write to them, can't be had here.
package org.jitsi.meet.sdk.log;

public abstract class JitsiMeetBaseLogHandler {
}
