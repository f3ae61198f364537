package unnamed

/**
 * Common supertype of the result/error values a flow reports (ErrorMessage on the file picker's
 * error flow, ErrorState2, ErrorResult2); callers only test for the concrete cases.
 */
interface ResultState
