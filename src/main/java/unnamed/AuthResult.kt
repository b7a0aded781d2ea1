package unnamed

/** What every AuthRepository call returns: [Success] with its data, or [Failure] with a message. */
sealed class AuthResult<out T>

class Success<out T>(val data: T) : AuthResult<T>()

class Failure(val message: String) : AuthResult<Nothing>()
