/*
 * Wraps the video DAO; the video loader, delete and clear cast to it.
 */
package app.repository

import app.database.dao.VideoDao

class VideoRepository(val videoDao: VideoDao)
