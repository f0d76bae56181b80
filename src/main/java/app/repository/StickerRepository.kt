/*
 * Wraps the sticker DAO; the sticker loader and clearing both cast to it.
 */
package app.repository

import app.database.dao.StickerDao

class StickerRepository(val stickerDao: StickerDao)
