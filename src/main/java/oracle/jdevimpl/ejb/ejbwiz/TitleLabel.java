package oracle.jdevimpl.ejb.ejbwiz;

import java.awt.Font;

import oracle.bali.ewt.text.MultiLineLabel;

/**
 * TitleLabel is a MultiLineLabel that displays its content using 1.5x
 * the normal text size. It does this when it is first added to a 
 * container; we must wait to do this until then, because we need
 * the Font specified by the look-and-feel (which may not exist right
 * away).
 */
class TitleLabel extends MultiLineLabel
{
    public TitleLabel()
    {
        this("");
    }

    public TitleLabel(String label)
    {
        super(label);
    }

    public void addNotify()
    {
        super.addNotify();

        // addNotify runs again each time the label is re-added. Without the flag the size would
        // grow by 1.5x on every re-add. The size is truncated to int, for example 12 becomes 18
        // and 13 becomes 19.
        if (_doInit)
        {
            _doInit = false;
            Font f = getFont();
            setFont(new Font(f.getName(),
                             f.getStyle(),
                             (int)(f.getSize()*1.5)));
            updateUI();
        }
    }

    private boolean _doInit = true;
}
