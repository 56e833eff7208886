// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.common;

public class ProfileDependentLibraryBuilderProvider {
}
