// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for TwilightManager.TwilightState (androidx appcompat, private there): only the members
// that merged code names; the app never reaches them.
package alert;

public class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
