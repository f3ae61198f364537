package unnamed;

/**
 * An action that sends an e-mail to an address (SendEmailAction: a chat's e-mail link, routed to the
 * chat router; SendEmailAction2).
 */
public interface EmailAction {
}
