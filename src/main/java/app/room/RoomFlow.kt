package app.room

/** The chat repository under the name app/recovery casts the chat view model's store to. */
typealias RoomFlow = app.repository.ChatRepository
