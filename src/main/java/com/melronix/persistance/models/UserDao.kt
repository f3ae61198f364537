package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * This class is to access user data.
 */
@Dao
abstract class UserDao {

    /**
     * inserts a user to local cache
     *
     * @param user user to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: User)

    /**
     * inserts users to local cache
     *
     * @param users users to inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUsers(vararg users: User)

    /**
     * inserts users to local cache
     *
     * @param users users to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUsers(users: List<User?>)

    /**
     * update user whose related to stored DB id
     *
     * @param user user to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateUser(user: User?)

    /**
     * updates users whose related to stored DB id
     *
     * @param users users to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateUsers(vararg users: User?)

    /**
     * updates users whose related to stored DB id
     *
     * @param users list of users to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateUsers(users: List<User?>)

    /**
     * deletes a user from local cache
     *
     * @param user user to be deleted
     */
    @Delete
    abstract fun delete(user: User?)

    /**
     * deletes a user from local cache
     *
     * @param userId user id to be deleted
     */
    @Query("DELETE FROM users WHERE id = :userId")
    abstract fun deleteUserById(userId: String?)

    /**
     * deletes users from local cache
     *
     * @param users users to be deleted
     */
    @Delete
    abstract fun deleteUsers(vararg users: User?)

    /**
     * Each row is matched and deleted by its primary key.
     */
    @Delete
    abstract fun deleteUsers(users: List<User>)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * from users WHERE id = :userId")
    abstract fun getByUserId(userId: String?): User?

    /**
     * reads all users from local cache
     *
     * @return returns all users
     */
    @get:Query("SELECT * from users")
    abstract val users: List<User>

    /**
     * reads all users from local cache paged
     *
     * @return returns all users
     */
    @Query("SELECT * from users LIMIT :offset, :count")
    abstract fun getUsers(offset: Int, count: Int): List<User>

    /**
     * reads all bots from local cache
     */
    @get:Query("SELECT * from users WHERE isContact=1 AND isBot=1")
    abstract val bots: List<User>

    /**
     * reads all bots fro local cache pages
     */
    @Query("SELECT * from users WHERE isContact=1 AND isBot=1 LIMIT :offset, :count")
    abstract fun getBots(offset: Int, count: Int): List<User>

    /**
     * reads users by a list of user ids
     *
     * @return users
     */
    @Query("SELECT * from users WHERE id IN (:userIds)")
    abstract fun getByUserIds(userIds: List<String?>?): List<User>

    /**
     * replaces all cached users with the given list
     *
     * @param users          list of users to be stored
     */
    open fun replaceUsers(users: List<User>) {
        // Not wrapped in a transaction here, so if the insert fails the cache is left empty;
        // callers need a transaction for an atomic swap.
        deleteAllUsers()
        insertUsers(users)
    }

    /**
     * Blocked users are returned whether or not they are contacts.
     */
    @Query("SELECT * from users WHERE isBlocked=1")
    abstract fun getBlockedUsers(): List<User>

    /**
     * deletes all users whose id is not in the given list
     *
     * @param userIds ids of the users to keep
     */
    @Query("DELETE FROM users WHERE id NOT IN (:userIds)")
    abstract fun deleteUsersExceptIds(userIds: List<String?>?)

    /**
     * deletes all users from local cache
     */
    @Query("DELETE FROM users")
    abstract fun deleteAllUsers()

    /**
     * Prefix match where a username hit ranks first, then a first-name hit, then the rest, with
     * last name as the tiebreak. For example "an" matches "anna" and "Andreas". LIKE is
     * case-insensitive for ASCII in SQLite. Results are capped at 100.
     */
    @Query("SELECT * from users WHERE isContact=1 AND (userName LIKE :searchText || '%' OR firstName LIKE :searchText || '%' OR lastName LIKE :searchText || '%') AND isBot=0 ORDER BY case when userName like :searchText || '%' then 0 when firstName like :searchText || '%' then 1 else 2 end, lastName COLLATE NOCASE ASC LIMIT 100")
    abstract fun getUsersExceptWithoutFederatedLastName(searchText: String?): List<User?>?

    @Query("SELECT * from users WHERE userName LIKE :searchText || '%' OR firstName LIKE :searchText || '%' OR lastName LIKE :searchText || '%' ORDER BY case when userName like :searchText || '%' then 0 when firstName like :searchText || '%' then 1 else 2 end, lastName COLLATE NOCASE ASC LIMIT 100")
    abstract fun getUsersExceptWithFederatedByFirstName(searchText: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND (userName LIKE :searchText || '%' OR firstName LIKE :searchText || '%' OR lastName LIKE :searchText || '%') AND isBot=0 ORDER BY case when userName like :searchText || '%' then 0 when firstName like :searchText || '%' then 1 else 2 end LIMIT 100")
    abstract fun getUsersExceptWithoutFederatedFirstName(searchText: String?): List<User?>?

    @Query("SELECT * from users WHERE userName LIKE :searchText || '%' OR firstName LIKE :searchText || '%' OR lastName LIKE :searchText || '%' ORDER BY case when userName like :searchText || '%' then 0 when firstName like :searchText || '%' then 1 else 2 end, lastName COLLATE NOCASE ASC LIMIT 100")
    abstract fun getUsersExceptWithFederatedByLastName(searchText: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND (userName LIKE :searchText || '%' OR firstName LIKE :searchText || '%' OR lastName LIKE :searchText || '%') AND isBot=0 ORDER BY case when userName like :searchText || '%' then 0 when firstName like :searchText || '%' then 1 else 2 end, firstName COLLATE NOCASE ASC LIMIT 100")
    abstract fun getAllFederatedUsers(searchText: String?, userDomain: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=0 AND (firstName LIKE :queryString OR lastName LIKE :queryString OR userName LIKE :queryString OR fedFirstName LIKE :queryString OR fedLastName LIKE :queryString OR fedUserName LIKE :queryString) ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 when fedUserName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT 100")
    abstract fun searchUsers(queryString: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=0 AND (userName LIKE :queryString || '%' OR firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%') ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 when fedUserName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT :start, :limit")
    abstract fun searchUsers(queryString: String?, start: Int, limit: Int): List<User?>?

    @Query("SELECT * from users WHERE id IN (:userIds) AND isContact=1 AND isBot=0 AND (userName LIKE :query || '%' OR firstName LIKE :query || '%' OR lastName LIKE :query || '%' OR fedUserName LIKE :query || '%' OR fedFirstName LIKE :query || '%' OR fedLastName LIKE :query || '%') ORDER BY case when userName like :query || '%' then 0 when firstName like :query || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT :start, :limit")
    abstract fun searchByUserIds(query: String?, userIds: List<String?>?, start: Int, limit: Int): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=1 AND (userName LIKE :queryString || '%' OR firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%') ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT 100")
    abstract fun searchBots(queryString: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=1 AND (userName LIKE :queryString || '%' OR firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%') ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT :start, :limit")
    abstract fun searchBots(queryString: String?, start: Int, limit: Int): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=0 AND (firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%' OR userName LIKE :queryString || '%' OR fedFirstName LIKE :queryString || '%' OR fedLastName LIKE :queryString || '%' OR fedUserName LIKE :queryString || '%') AND id != :excludeUserId ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 when fedUserName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT 100")
    abstract fun searchUsersExceptWithFederated(queryString: String?, excludeUserId: String?): List<User?>?

    @Query("SELECT * from users WHERE isContact=1 AND isBot=0 AND (firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%' OR userName LIKE :queryString || '%' OR fedFirstName LIKE :queryString || '%' OR fedLastName LIKE :queryString || '%' OR fedUserName LIKE :queryString || '%') AND id != :excludeUserId ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 when fedUserName like :queryString || '%' then 1 else 2 end COLLATE NOCASE ASC LIMIT :start, :limit")
    abstract fun searchUsersExceptWithFederated(queryString: String?, excludeUserId: String?, start: Int, limit: Int): List<User?>?

    @Query("SELECT * from users WHERE id != :excludeUserId AND (userName LIKE :queryString || '%' OR firstName LIKE :queryString || '%' OR lastName LIKE :queryString || '%') ORDER BY case when userName like :queryString || '%' then 0 when firstName like :queryString || '%' then 1 else 2 end, lastName COLLATE NOCASE ASC LIMIT 100")
    abstract fun searchFederatedUsers(queryString: String?, excludeUserId: String?): List<User?>?

    @Query("SELECT COUNT(*) from users WHERE isContact=1")
    abstract fun observeContactCount(): Flow<Int>

    @Query("SELECT COUNT(*) from users WHERE isBot=1")
    abstract fun observeBotCount(): Flow<Int>

    @Query("SELECT id from users WHERE id IN(:userList)")
    abstract fun getExistingUserIds(userList: List<String?>?): List<String>
}
