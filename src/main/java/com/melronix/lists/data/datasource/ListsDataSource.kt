/*
 * Wraps the team's lists endpoints. Each call reads the team id from `DataStore`, sends the
 * request, and turns the HTTP status into a result or an exception. Success codes differ per call,
 * and successful bodies are mapped to `ListRecord` through `SpanConfig.toListModel`. Only a 409 on
 * update gets its own exception type; every other failing code throws a plain `Exception`.
 */
package com.melronix.lists.data.datasource

import com.melronix.backend.api.ApiLists
import com.melronix.backend.models.ListCreateUpdateRequest
import com.melronix.backend.models.ListInfo
import com.melronix.core.data.DataStore
import com.melronix.messenger.R
import com.melronix.utils.exception.ConflictException
import java.net.HttpURLConnection
import unnamed.CommonHelpers
import unnamed.ListRecord
import unnamed.SpanConfig

class ListsDataSource(
  private val api: ApiLists,
  private val dataStore: DataStore,
  spanConfig: SpanConfig,
  commonHelpers: CommonHelpers,
) {

  suspend fun getLists(): List<ListRecord> {
    // `publicId` from the data store is sent as the team id on every call here.
    val teamId = dataStore.publicId
    val response = api.getLists(teamId)
    when (response.code()) {
      HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> {
        val listsResponse = response.body()
        val remoteLists = listsResponse?.lists
        // A 204 normally has no body, so `body()` is null and the result is an empty list rather
        // than an error.
        return if (remoteLists == null) {
          emptyList()
        } else {
          remoteLists
              .map { r -> SpanConfig.toListModel(r) }
        }
      }
      // Forbidden, bad request and not found each throw the same plain `Exception` as the else
      // branch, so callers cannot tell them apart by type.
      HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
      HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
      HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
      else -> throw Exception()
    }
  }

  suspend fun createList(list: ListRecord): ListRecord {
    // The request carries the name and the four member id lists; the record's own id is not sent
    // on create.
    val request = ListCreateUpdateRequest(list.name, list.userIds, list.botIds, list.circleIds, list.roleIds)
    val teamId = dataStore.publicId
    val response = api.createList(teamId, request)
    when (response.code()) {
      HttpURLConnection.HTTP_OK,
      HttpURLConnection.HTTP_CREATED,
      HttpURLConnection.HTTP_NO_CONTENT -> {
        // Unlike `getLists`, a success with no body throws, because a `ListRecord` must be
        // returned.
        val newList: ListInfo = response.body() ?: throw Exception()
        return SpanConfig.toListModel(newList)
      }
      HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
      HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
      HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
      else -> throw Exception()
    }
  }

  suspend fun removeList(listId: String) {
    val teamId = dataStore.publicId
    val response = api.removeList(teamId, listId)
    when (response.code()) {
      HttpURLConnection.HTTP_OK,
      HttpURLConnection.HTTP_NO_CONTENT -> {
        // The response body is never read; a 200 or 204 simply returns.
        return
      }
      HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
      HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
      HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
      else -> throw Exception()
    }
  }

  suspend fun updateList(list: ListRecord): ListRecord {
    val request = ListCreateUpdateRequest(list.name, list.userIds, list.botIds, list.circleIds, list.roleIds)
    val teamId = dataStore.publicId
    // The list id travels in the path, and the body holds only the editable fields.
    val response = api.updateList(teamId, list.id, request)
    when (response.code()) {
      HttpURLConnection.HTTP_OK,
      HttpURLConnection.HTTP_NO_CONTENT -> {
        val newList: ListInfo = response.body() ?: throw Exception()
        return SpanConfig.toListModel(newList)
      }
      HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
      HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
      // A conflict carries the `list_name_used` string resource, so callers can show a
      // duplicate-name message.
      HttpURLConnection.HTTP_CONFLICT -> throw ConflictException(R.string.list_name_used)
      HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
      else -> throw Exception()
    }
  }
}
