/*
 * Typed list of InitialChatResponse entries, giving Jackson a concrete target for a JSON array.
 */
package com.melronix.backend.models;

import java.util.ArrayList;

public class InitialChatsResponse extends ArrayList<InitialChatResponse>
{
	
}
