/*
 * Finishes the host activity of a ChangePasswordPinFragment, either in response to an activity
 * result or when run as an Action. onActivityResult copies the result code onto the host activity
 * and finishes it. perform finishes the activity only if it is attached and not already finishing.
 * The kind value is fixed at construction, yet every kind takes the same path in both methods, and
 * fragment must be assigned before either callback fires.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.melronix.messenger.settings.ChangePasswordPinFragment;

public final class FragmentFinishHandler implements androidx.activity.result.ActivityResultCallback, Action {
    
    public final int kind;
    public ChangePasswordPinFragment fragment;
    
    public FragmentFinishHandler(int kind) {
        
        this.kind = kind;
        
    }
    
    @Override
    public void onActivityResult(Object obj) {
        
        switch (kind) {
            
            default:
                
                Fragment host = fragment;
                ActivityResult result = (ActivityResult) obj;
                // The result code is set before finish so that whoever started this activity
                // receives it.
                host.requireActivity().setResult(result.getResultCode());
                host.requireActivity().finish();
                break;
            
        }
        
    }
    
    @Override
    public void perform() {
        Fragment host;
        
        switch (kind) {
            
            case 1:
                
                // getActivity is null while the fragment is detached, and in that case nothing
                // happens, whereas requireActivity would throw.
                if (fragment.getActivity() != null) {
                    
                    Activity activity = fragment.getActivity();
                    activity.getClass();
                    
                    // An activity that is already finishing is left alone so that finish is not
                    // called a second time.
                    if (activity.isFinishing()) {
                        
                        break;
                        
                    }
                    
                    host = fragment;
                    host.requireActivity().finish();
                    
                }
                
                break;
            
            default:
                
                if (fragment.getActivity() != null) {
                    
                    Activity activity2 = fragment.getActivity();
                    activity2.getClass();
                    
                    if (activity2.isFinishing()) {
                        
                        break;
                        
                    }
                    
                    host = fragment;
                    host.requireActivity().finish();
                    
                }
                
                break;
            
        }
        
    }
    
}
