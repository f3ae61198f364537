package com.melronix.chat.presentation.bubbles.model;

/**
 * The call icon shown before a system message's text; the bubble picks the drawable by ordinal
 * (voice, video, incoming/outgoing voice, incoming/outgoing video).
 */
public enum SysMessageIcon {
    VoiceCall,
    VideoCall,
    IncomingVoiceCall,
    OutgoingVoiceCall,
    IncomingVideoCall,
    OutgoingVideoCall
}
