/*
 * Pairs a chat id with one admin user's id.
 */
package com.melronix.persistance.models;

public class ChatAdmin {

    public String chatId;

    public String userId;
}
