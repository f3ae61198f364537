/*
 * Builds the one-field JSON body {"user": muid} from the identifier passed to create; a null
 * identifier leaves "user" out because of NON_NULL, giving {}.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"user"})
public class ChangeChatAdminRequest {

    @JsonProperty("user")
    private String user;

    public static ChangeChatAdminRequest create(String muid){
        ChangeChatAdminRequest changeChatAdminRequest = new ChangeChatAdminRequest();
        changeChatAdminRequest.user = muid;
        return changeChatAdminRequest;
    }

}
