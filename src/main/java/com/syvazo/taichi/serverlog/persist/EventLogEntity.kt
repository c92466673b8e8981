package com.syvazo.taichi.serverlog.persist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 事件日志实体类, 用于持久化离线时未上传的事件日志
 */
@Entity(tableName = "eventlog")
data class EventLogEntity (
    @ColumnInfo
    val data: String,
    @ColumnInfo
    val timestamp: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
)
