/*
 * Ties saved ear-export state, built empty or from a HashStructure, to the DeployToEar command
 * class; it adds no keys.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;

/**
 * Preferences for the DeployToEar command
 * 
 *
 */
public class DeployToEarState extends DeployToArchiveState {
    public DeployToEarState() {
    }

    public DeployToEarState(HashStructure hash) {
        super(hash);
    }


    @Override
    protected Class<? extends DeployCommand> getCommandClass() {
        return DeployToEar.class;
    }


}
