/*
 * Wraps the gif DAO; the gif loader and clearing both cast to it.
 */
package app.repository

import app.database.dao.GifDao

class GifRepository(val gifDao: GifDao)
