package com.melronix.core.backend;

import java.util.List;

/**
 * Wraps a list of reactions received together.
 */
public interface IReactionListResponse {
    List<IReactionResponse> getReactions();
}
