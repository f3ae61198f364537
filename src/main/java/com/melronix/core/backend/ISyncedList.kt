/*
 * Marker type: a synced list carries exactly the ISyncedGroup fields and adds nothing.
 */
package com.melronix.core.backend

interface ISyncedList : ISyncedGroup
