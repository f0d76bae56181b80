/*
 * Wraps the document DAO; StateHolder picks its loader by this type.
 */
package app.repository

import app.database.dao.DocumentDao

class DocumentRepository(val documentDao: DocumentDao)
