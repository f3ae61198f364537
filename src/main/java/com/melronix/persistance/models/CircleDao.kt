/*
 * Room data-access object for circles and their user memberships: each abstract method carries its
 * SQL, and Room generates the body. Queries read the circles table alone, or join circle_members
 * to users. The paged overloads repeat a base query with SQLite's LIMIT offset, count form. A
 * circle counts as federated when allowFederation or isFederated is 1, and as non-federated when
 * both are 0. Several queries combine this split with the caller's organisation and user ids.
 * Writes replace rows on key conflict, and membership changes touch circle_members only.
 */
package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Circle Dao class
 */
@Dao
abstract class CircleDao {

    /**
     * Room turns this into a Flow that emits again whenever the circles table changes, so
     * collectors see the count update without querying again.
     */
    @Query("SELECT COUNT() FROM circles")
    abstract fun observeCircleCount(): Flow<Int>

    /**
     * Returns every stored circle with no filter and no ORDER BY.
     */
    @Query("SELECT * FROM circles")
    abstract fun getCircles(): List<Circle>

    /**
     * Either flag at 1 qualifies a circle; only circles with both flags at 0 are left out.
     */
    @Query("SELECT * FROM circles WHERE allowFederation = 1 OR isFederated = 1")
    abstract fun getFederatedCircles(): List<Circle>

    /**
     * Matches circles of the given organisation plus those with no organisation; the IS NULL
     * branch is needed because organisationId = NULL is never true in SQL.
     */
    @Query("SELECT * FROM circles WHERE organisationId = :organisationId OR organisationId IS NULL")
    abstract fun getUserAndManagedCircles(organisationId: String): List<Circle>

    /**
     * SQLite reads LIMIT a, b as offset a then count b, so offset 20 and limit 10 return the 21st
     * to 30th matching rows.
     */
    @Query("SELECT * FROM circles WHERE organisationId = :organisationId OR organisationId IS NULL LIMIT :offset, :limit")
    abstract fun getUserAndManagedCircles(organisationId: String, offset: Int, limit: Int): List<Circle>

    /**
     * Paged form of getCircles; with no ORDER BY, the page boundaries follow the table's storage
     * order.
     */
    @Query("SELECT * FROM circles LIMIT :offset, :limit")
    abstract fun getCircles(offset: Int, limit: Int): List<Circle>

    /**
     * Ids with no stored circle are simply absent from the result, and the result order is not
     * tied to the order of the list.
     */
    @Query("SELECT * FROM circles WHERE circleId in (:circleIds)")
    abstract fun getByCircleIds(circleIds: List<String>): List<Circle>

    /**
     * Paged form of getByCircleIds, using the same offset-then-count limit.
     */
    @Query("SELECT * FROM circles WHERE circleId in (:circleIds) LIMIT :offset, :limit")
    abstract fun getByCircleIds(circleIds: List<String>, offset: Int, limit: Int): List<Circle>

    /**
     * The inner join keeps only circles in which the user has a circle_members row; a circle with
     * no members never appears.
     */
    @Query("SELECT circles.* FROM circles INNER JOIN circle_members ON circle_members.circleId = circles.circleId WHERE circle_members.userId = :userId")
    abstract fun getCirclesByMember(userId: String): List<Circle>

    /**
     * Looks up by primary key, so at most one row can match.
     */
    @Query("SELECT * FROM circles WHERE circleId = :circleId")
    abstract fun getByCircleId(circleId: String): Circle

    /**
     * LIKE lets the caller pass % or _ wildcards, and SQLite compares ASCII letters
     * case-insensitively; when several titles match, only one circle is returned.
     */
    @Query("SELECT * FROM circles WHERE title like :title")
    abstract fun getUserCirclesByTitle(title: String): Circle

    /**
     * The caller supplies the wildcards, so "%team%" matches any title containing team; results
     * come back sorted by title.
     */
    @Query("SELECT circles.* FROM circles WHERE title like :searchTitle ORDER BY title ASC")
    abstract fun searchAllCircles(searchTitle: String): List<Circle>

    /**
     * Paged form of searchAllCircles; the offset counts rows after the title sort.
     */
    @Query("SELECT circles.* FROM circles WHERE title like :searchTitle ORDER BY title ASC LIMIT :offset, :limit")
    abstract fun searchAllCircles(searchTitle: String, offset: Int, limit: Int): List<Circle>

    /**
     * Filters on title alone, with the same filter and order as searchAllCircles; no organisation
     * or user condition is applied.
     */
    @Query("SELECT circles.* FROM circles WHERE title like :title ORDER BY title ASC")
    abstract fun searchUserAndManagedCircles(title: String): List<Circle>

    @Query("SELECT circles.* FROM circles WHERE title like :title ORDER BY title ASC LIMIT :offset, :limit")
    abstract fun searchUserAndManagedCircles(title: String, offset: Int, limit: Int): List<Circle>

    /**
     * Three alternatives: non-federated circles of this organisation or with no organisation;
     * non-federated circles where this user has a membership row whose organisationId differs from
     * the given one; and every federated circle. The LEFT JOIN yields one row per member, so GROUP
     * BY circleId collapses these to one row per circle. The first CASE puts non-federated circles
     * (0) before federated ones (1). The two title CASEs are NULL outside their own group, so each
     * group sorts A to Z on its own.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE (allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId))
        OR (allowFederation = 1 OR isFederated = 1)
        GROUP BY circles.circleId
        ORDER BY
        CASE WHEN allowFederation = 0 AND isFederated = 0 THEN 0 ELSE 1 END ASC,
        CASE WHEN allowFederation = 0 AND isFederated = 0 THEN title END ASC,
        CASE WHEN allowFederation = 1 OR isFederated = 1 THEN title END ASC
        """)
    abstract fun getUserCirclesWithFederated(organisationId: String, userId: String): List<Circle>

    /**
     * Keeps the first two alternatives of getUserCirclesWithFederated and drops the federated
     * branch, so only circles with both flags at 0 are returned, sorted by title.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE (allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId))
        GROUP BY circles.circleId
        ORDER BY
        title ASC
        """)
    abstract fun getUserCirclesWithoutFederated(organisationId: String, userId: String): List<Circle>

    /**
     * The outer parentheses make the title filter apply to both alternatives; without them, AND
     * would bind only to the second one.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE ((allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId)))
        AND title like :title
        GROUP BY circles.circleId
        ORDER BY
        title ASC
        """)
    abstract fun searchUserCirclesWithoutFederated(organisationId: String, userId: String, title: String): List<Circle>

    /**
     * LIMIT applies after GROUP BY, so the offset counts distinct circles, not joined member rows.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE ((allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId)))
        AND title like :title
        GROUP BY circles.circleId
        ORDER BY
        title ASC
        LIMIT :offset, :limit
        """)
    abstract fun searchUserCirclesWithoutFederated(organisationId: String, userId: String, title: String, offset: Int, limit: Int): List<Circle>

    /**
     * The title filter covers all three alternatives; non-federated results come before federated
     * ones, and each group is sorted by title.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE ((allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId))
        OR (allowFederation = 1 OR isFederated = 1))
        AND title like :title
        GROUP BY circles.circleId
        ORDER BY
        CASE WHEN allowFederation = 0 AND isFederated = 0 THEN 0 ELSE 1 END ASC,
        title ASC
        """)
    abstract fun searchUserCirclesWithFederated(organisationId: String, userId: String, title: String): List<Circle>

    /**
     * Offset and count act on the grouped, ordered list, so one page may span the boundary between
     * non-federated and federated circles.
     */
    @Query("""
        SELECT circles.*
        FROM circles
        LEFT JOIN circle_members AS cm ON cm.circleId = circles.circleId
        WHERE ((allowFederation = 0 AND isFederated = 0 AND (circles.organisationId=:organisationId OR circles.organisationId IS NULL))
        OR (allowFederation = 0 AND isFederated = 0 AND (cm.userId = :userId AND cm.organisationId != :organisationId))
        OR (allowFederation = 1 OR isFederated = 1))
        AND title like :title
        GROUP BY circles.circleId
        ORDER BY
        CASE WHEN allowFederation = 0 AND isFederated = 0 THEN 0 ELSE 1 END ASC,
        title ASC
        LIMIT :offset, :limit
        """)
    abstract fun searchUserCirclesWithFederated(organisationId: String, userId: String, title: String, offset: Int, limit: Int): List<Circle>

    /**
     * Same federated test as getFederatedCircles, plus a title LIKE filter; with no ORDER BY, the
     * result order is unspecified.
     */
    @Query("SELECT circles.* FROM circles WHERE (allowFederation = 1 OR isFederated = 1) AND title like :searchText")
    abstract fun searchFederatedCircles(searchText: String): List<Circle>

    /**
     * Joins on userId only, so any users row with that id is returned, whatever its organisation.
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members ON circle_members.userId = users.userId WHERE circle_members.circleId = :circleId")
    abstract fun getUsers(circleId: String): List<User>

    /**
     * The membership's organisationId must also equal the user's, so a users row from another
     * organisation with the same userId is excluded. SkipQueryVerification turns off Room's
     * compile-time check of this SQL.
     */
    @Query("""
        SELECT users.*
        FROM users
        INNER JOIN circle_members ON circle_members.userId = users.userId AND circle_members.organisationId = users.organisationId
        WHERE circle_members.circleId = :circleId
    """)
    @SkipQueryVerification
    abstract fun getAllMembers(circleId: String): List<User>

    /**
     * Both sides go through LOWER, so exceptUser "ann" excludes firstName "Ann"; results are
     * ordered by status descending, then by first name.
     */
    @Query("""
        SELECT users.*
        FROM users
        INNER JOIN circle_members ON circle_members.userId = users.userId AND circle_members.organisationId = users.organisationId
        WHERE circle_members.circleId = :circleId AND LOWER(users.firstName) NOT LIKE LOWER(:exceptUser)
        ORDER BY users.status DESC, users.firstName ASC
    """)
    @SkipQueryVerification
    abstract fun getAllMembersByFirstName(circleId: String, exceptUser: String): List<User>

    /**
     * Compares against the full name "first last". If firstName or lastName is NULL, the
     * concatenation is NULL, NOT LIKE yields NULL, and that member is left out.
     */
    @Query("""
        SELECT users.*
        FROM users
        INNER JOIN circle_members ON circle_members.userId = users.userId AND circle_members.organisationId = users.organisationId
        WHERE circle_members.circleId = :circleId AND LOWER(users.firstName || ' ' || users.lastName) NOT LIKE LOWER(:exceptUser)
        ORDER BY users.status DESC, users.firstName ASC
    """)
    @SkipQueryVerification
    abstract fun getAllMembersExcept(circleId: String, exceptUser: String): List<User>

    /**
     * Paged form of getUsers, with no ORDER BY, so page contents follow join order.
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members ON circle_members.userId = users.userId WHERE circle_members.circleId = :circleId LIMIT :offset, :limit")
    abstract fun getUsers(circleId: String, offset: Int, limit: Int): List<User>

    /**
     * The userId argument is compared with the lowered "first last" name, not with users.userId,
     * so passing "Ann Lee" drops the member named Ann Lee.
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members ON circle_members.userId = users.userId WHERE circle_members.circleId = :circleId AND LOWER(users.firstName || ' ' || users.lastName) NOT LIKE LOWER(:userId)")
    abstract fun getUsersExcept(circleId: String, userId: String): List<User>

    /**
     * Paged form of getUsersExcept.
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members ON circle_members.userId = users.userId WHERE circle_members.circleId = :circleId AND LOWER(users.firstName || ' ' || users.lastName) NOT LIKE LOWER(:userId) LIMIT :offset, :limit")
    abstract fun getUsersExcept(circleId: String, userId: String, offset: Int, limit: Int): List<User>

    /**
     * Reads ids straight from circle_members without touching users, so the result includes ids
     * that have no users row.
     */
    @Query("SELECT userId FROM circle_members WHERE circleId = :circleId")
    abstract fun getMemberIds(circleId: String): List<String>

    /**
     * REPLACE deletes a conflicting row before inserting, so re-adding an existing membership
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCircleUserMembers(members: List<CircleUserMember>)

    /**
     * Removes one membership row; the circle and the user rows stay.
     */
    @Query("DELETE FROM circle_members WHERE circleId = :circleId AND userId = :memberId")
    abstract fun removeCircleUserMember(circleId: String, memberId: String)

    /**
     * Writes to the row whose circleId matches; if no such row exists, nothing is written.
     */
    @Update
    abstract fun updateCircle(circle: Circle)

    /**
     * REPLACE makes this an insert-or-overwrite keyed on circleId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCircle(circle: Circle)

    /**
     * Inserts or overwrites several circles in one call; the list overload below runs the same
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCircles(vararg circles: Circle)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCircles(circles: List<Circle>)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM circle_members WHERE circleId = :circleId AND userId = :userId)")
    abstract fun containsMember(circleId: String, userId: String): Boolean

    /**
     * Counts membership rows in circle_members only, so members with no users row still count.
     */
    @Query("SELECT COUNT(*) FROM circle_members WHERE circleId = :circleId")
    abstract fun countMembers(circleId: String): Long

    /**
     * Touches only the circles table; deleteAllCircleUserMembers clears that circle's
     * circle_members rows.
     */
    @Query("DELETE FROM circles WHERE circleId = :circleId")
    abstract fun deleteCircleById(circleId: String)

    @Query("DELETE FROM circle_members WHERE circleId = :circleId")
    abstract fun deleteAllCircleUserMembers(circleId: String)

    /**
     * Bulk form of deleteCircleById; ids with no stored circle are ignored.
     */
    @Query("DELETE FROM circles WHERE circleId IN (:circleIds)")
    abstract fun deleteCirclesByIds(circleIds: List<String>)

    /**
     * Uses = instead of LIKE, so the title must match exactly, with no wildcards.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM circles WHERE title = :title)")
    abstract fun circleWithTitleExists(title: String): Boolean

    /**
     * Scans the whole table with no user filter; true once any circle has either flag set.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM circles WHERE (allowFederation = 1 OR isFederated = 1))")
    abstract fun userHasFederatedCircles(): Boolean

    /**
     * Counterpart of userHasFederatedCircles: true when some circle has both flags at 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM circles WHERE (allowFederation = 0 AND isFederated = 0))")
    abstract fun userHasNonFederatedCircles(): Boolean

    /**
     * Returns the subset of ids already stored; given [a, x] with only a stored, the result is
     * [a].
     */
    @Query("SELECT circleId FROM circles WHERE circleId IN (:circleIds)")
    abstract fun getExistingCircleIds(circleIds: List<String>): List<String>

    /**
     * Returns stored ids missing from the list; with a, b and c stored and the list [a], the
     * result is [b, c].
     */
    @Query("SELECT circleId FROM circles WHERE circleId NOT IN (:circleIds)")
    abstract fun getCircleIdsExcept(circleIds: List<String>): List<String>

    /**
     * Same existence check as getExistingCircleIds, run against the users table.
     */
    @Query("SELECT userId FROM users WHERE userId IN (:userIds)")
    abstract fun getExistingUserIds(userIds: List<String>): List<String>

    /**
     * Both patterns are matched against the lowered "first last" name: searchText must match and
     * exceptUser must not, so "%an%" with exceptUser "ann lee" finds every other member containing
     * "an".
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members ON circle_members.userId = users.userId AND circle_members.organisationId = users.organisationId WHERE circle_members.circleId = :circleId AND LOWER(users.firstName || ' ' || users.lastName) LIKE LOWER(:searchText) AND LOWER(users.firstName || ' ' || users.lastName) NOT LIKE LOWER(:exceptUser) ORDER BY users.status DESC, users.firstName ASC")
    abstract fun searchAllMembersExcept(searchText: String, circleId: String, exceptUser: String): List<User>

    /**
     * The search text is matched against first name, last name, department and role title joined
     * by spaces, so one pattern can hit any of them. The inner joins return only users who hold a
     * role of their own organisation.
     */
    @Query("SELECT users.* FROM users INNER JOIN circle_members, roles, user_roles ON circle_members.userId = users.userId AND user_roles.userId = users.userId AND user_roles.roleId = roles.roleId AND roles.organisationId = users.organisationId WHERE circle_members.circleId = :circleId AND LOWER(users.firstName || ' ' || users.lastName || ' ' || users.department || ' ' || roles.title) LIKE LOWER(:searchText) AND LOWER(users.firstName || ' ' || users.lastName) NOT LIKE LOWER(:exceptUser) ORDER BY users.status DESC, users.firstName ASC")
    abstract fun searchAllMembersWithDepartmentAndRoleExcept(searchText: String, circleId: String, exceptUser: String): List<User>
}
