package unnamed;

/**
 * State of the forward screen's chat list (ForwardListViewModel.state, rendered by
 * ForwardScreenKt.ForwardScreen): one of the two tab states, LoadChat, Loading or Empty.
 */
public abstract class ForwardState {
}
