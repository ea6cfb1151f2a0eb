/*
 * Base for intro pages. initViews stretches the fragment's view to fill its parent. It then wires
 * the subclass's next button to run the OnClickNext hook first and then send MSG_INTRO_CONTINUE's
 * name on the message bus.
 */
package tp.ai.app.fragment.intro;

import bus.MessageBus;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import tp.ai.app.msg.MsgType;
import tp.ai.common.ui.base.BaseFragment;

public abstract class BaseIntroPageFragment<T extends ViewBinding> extends BaseFragment<T>
{

    public abstract Button GetNextButton();

    public void OnClickNext(){}


    @Override
    protected void initViews()
    {
        //让Fragment 占满整个屏幕
        ViewGroup.LayoutParams params=getView().getLayoutParams();
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params.height= ViewGroup.LayoutParams.MATCH_PARENT;
        getView().setLayoutParams(params);

        var nextButton=GetNextButton();
        // A subclass returning null gets no click handling and sends no message.
        if(nextButton!=null)
        {
            nextButton.setOnClickListener(v->{
                OnClickNext();
                //消息总线发送消息
                MessageBus.send(MsgType.MSG_INTRO_CONTINUE.name());
            });
        }
    }
}
