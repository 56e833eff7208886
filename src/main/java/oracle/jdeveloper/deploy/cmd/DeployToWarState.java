/*
 * Ties saved war-export state, built empty or from a HashStructure, to the DeployToWar command
 * class without adding settings.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;

/**
 * Preferences for the DeployToWar command
 * 
 *
 */
public class DeployToWarState extends DeployToArchiveState {
    public DeployToWarState() {
    }

    public DeployToWarState(HashStructure hash) {
        super(hash);
    }

    protected Class<? extends DeployCommand> getCommandClass() {
        return DeployToWar.class;
    }
}
