package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data access for roles and their user members.
 */
@Dao
interface RoleDao {
    @Query("SELECT COUNT(*) FROM `role`")
    fun observeRoleCount(): Flow<Int>

    @Query("SELECT * FROM `role` WHERE `id` = :roleId")
    fun getRole(roleId: String): Role?

    @Query("SELECT `name` FROM `role` WHERE `id` = :roleId")
    fun getRoleName(roleId: String): String?

    /**
     * searchText comes escaped by Helper.wrapSearchText, hence ESCAPE '^'.
     */
    @Query("SELECT * FROM `role` WHERE `name` LIKE '%' || :searchText || '%' ESCAPE '^' ORDER BY `name` COLLATE NOCASE")
    fun searchRoles(searchText: String): List<Role>

    @Query("SELECT `role`.* FROM `role` INNER JOIN `role_user_member` ON `role`.`id` = `role_user_member`.`role_id` WHERE `role_user_member`.`user_id` = :userId ORDER BY `role`.`name` COLLATE NOCASE")
    fun getRolesByMember(userId: String): List<Role>

    @Query("SELECT `user_id` FROM `role_user_member` WHERE `role_id` = :roleId")
    fun getMemberIds(roleId: String): List<String>

    /**
     * Returns the subset of roleIds that are stored.
     */
    @Query("SELECT `id` FROM `role` WHERE `id` IN (:roleIds)")
    fun getExistingRoleIds(roleIds: List<String>): List<String>

    /**
     * Returns the subset of userIds that are stored as users.
     */
    @Query("SELECT `user_id` FROM `user` WHERE `user_id` IN (:userIds)")
    fun getExistingUserIds(userIds: List<String>): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoleUserMember(member: RoleUserMember)

    @Query("DELETE FROM `role_user_member` WHERE `role_id` = :roleId AND `user_id` = :userId")
    fun deleteRoleUserMember(roleId: String, userId: String)

    /**
     * The role's member rows go with it through the cascading foreign key.
     */
    @Query("DELETE FROM `role` WHERE `id` = :roleId")
    fun deleteRole(roleId: String)

    @Query("UPDATE `role` SET `is_user_role` = :isUserRole WHERE `id` = :roleId")
    fun updateIsUserRole(roleId: String, isUserRole: Boolean)
}
