/*
 * Local database handle exposing chat and user stores, an integer version read by
 * DataStore.getVersionDb, current-user ID, and Context-based deletion.
 */
package com.melronix.core.data;

import android.content.Context;

import com.melronix.core.IChatsLocalStore;
import com.melronix.core.IUsersLocalStore;

public interface IDatabase {

  void delete(Context context);

  IChatsLocalStore getChatsRepository();

  IUsersLocalStore getUsersRepository();

  int getVersionDB();

  void setThisUserId(String userId);
}
