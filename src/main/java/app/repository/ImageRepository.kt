/*
 * Wraps the image DAO; the image loader, delete and clear cast to it.
 */
package app.repository

import app.database.dao.ImageDao

class ImageRepository(val imageDao: ImageDao)
