package unnamed

/**
 * The sign-up form's contact data: the names, the e-mail and the backend URL the account is
 * registered with (kept by SyncDataUseCase).
 */
class CommunicationData(
    var firstName: String,
    var lastName: String,
    var email: String,
    var backendUrl: String
)
