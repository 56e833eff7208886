// Stand-in for the host IDE class oracle.ide.feedback.FeedbackManager, which is not in this repository.
package oracle.ide.feedback;

public class FeedbackManager {
}
