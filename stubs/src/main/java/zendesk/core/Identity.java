// Stand-in for zendesk.core.Identity of the Zendesk support SDK (no registry serves it): the user
// that help-desk requests are made as.
package zendesk.core;

public interface Identity {
}
