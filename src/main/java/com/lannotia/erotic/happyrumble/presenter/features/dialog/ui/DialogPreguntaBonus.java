package com.lannotia.erotic.happyrumble.presenter.features.dialog.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lannotia.erotic.happyrumble.R;
import com.lannotia.erotic.happyrumble.databinding.DialogPreguntaBonusBinding;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import java.io.Serializable;

/**
 * Dialog offering a rewarded ad, with a fixed title, text and button labels. The listener is not
 * saved in instance state, so after recreation it stays null until set again and every callback
 * below is skipped.
 */
public final class DialogPreguntaBonus extends DialogFragment implements DialogInterface {
    public static final String TAG = "DialogPreguntaBonus";
    public static final Companion Companion = new Companion();


    public interface OnDialogPreguntaBonusListener extends Serializable {
        void onBonusReceived(RewardItem rewardItem);

        void onBonusIsYet(); // Indica que el bonus ya se había recibido. Todo bien

        void onBonusLoadedError(); // Indica que se produjo un error mostrando el bonus
    }
    private OnDialogPreguntaBonusListener onDialogPreguntaBonusListener;
    private DialogPreguntaBonusBinding binding;

    // Viewmodel
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<ViewModel>) () -> ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(DialogBonusViewModel.class), null));

    private DialogBonusViewModel getViewModel(){
        return (DialogBonusViewModel) viewModel.getValue();
    }

    @Override
    public void cancel() {
        // Cancelling only dismisses; no listener callback is made.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configuración del estilo de dialog (sin título)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogPreguntaBonusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
            getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT? ViewGroup.LayoutParams.MATCH_PARENT:(int) (360*getResources().getDisplayMetrics().density) , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View viewDialog, Bundle savedInstanceState) {
        super.onViewCreated(viewDialog, savedInstanceState);

        // establecemos el título
        binding.dialogTitulo.setText(R.string.home_sin_anuncios_titulo);

        // establecemos el texto
        binding.dialogTexto.setText(R.string.home_sin_anuncios_texto);



        // Inicialmente ocultaremos el loading bonus y mostrarete opciones
        binding.loadingAdBonus.setVisibility(View.GONE);
        // Starting state: options visible and loading hidden. Accepting swaps them while the ad is
        // requested.
        binding.capaOpcionesDialogBonus.setVisibility(View.VISIBLE);

        // Configurmeos los botones
        binding.dialogBotonAceptar.setText(R.string.dialog_respuesta_aceptar);
        binding.dialogBotonCancelar.setText(R.string.dialog_respuesta_cancelar);

        // Configura aceptar
        binding.dialogBotonAceptar.setOnClickListener((View v) -> {
            // When no ads should be shown, the bonus counts as already granted. The listener gets
            // onBonusIsYet and no ad is requested.
            if (getViewModel().shouldShowAds()) {

                // Back and outside taps are disabled during the request. Nothing here re-enables
                // them, so the dialog is expected to close from an ad callback.
                HelperAnalytics.Companion.eventBtnRemoveAdsOk(v.getContext());

                // No se puede cancelar el proceso mientras lo muestra
                setCancelable(false);

                // Mostramos el loading de ad Bonus
                binding.loadingAdBonus.setVisibility(View.VISIBLE);

                // Deshabilitamos las opciones
                binding.capaOpcionesDialogBonus.setVisibility(View.GONE);

                // Pedimos de nuevo el ad
                refreshAdBonus();
            } else { // Indica que ya está el bonus
                if (onDialogPreguntaBonusListener!=null) onDialogPreguntaBonusListener.onBonusIsYet();

                // Dismiss
                dismiss();
            }
        });

        // Configura cancelar
        binding.dialogBotonCancelar.setOnClickListener((View v) -> {
            // Cancelling logs the analytics event and closes without calling the listener.
            HelperAnalytics.Companion.eventBtnRemoveAdsCancel(v.getContext());
            dismiss();
        });
    }

    /** Prepara el Ad **/
    private void refreshAdBonus() {
        try {
            RewardedInterstitialAd.load(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),  new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

                            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dismissing with state loss allowed, because ad callbacks can
                                    // arrive after the host's state has been saved.
                                    Log.d("HAPPY_RUMBLE", "Dismiss reward...");

                                    // el anuncio ha finalizado, cerramos el dialog
                                    dismissAllowingStateLoss();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // The listener is told about the error before closing. Only
                                    // this path checks isAdded, so it does not dismiss a detached
                                    // dialog.
                                    Log.d("HAPPY_RUMBLE", "Failed show reward...(" + adError + ")");

                                    // Indicamos si se produjo un error
                                    if (onDialogPreguntaBonusListener!=null) onDialogPreguntaBonusListener.onBonusLoadedError();

                                    // Cerramos el diálogo
                                    if (isAdded()) dismissAllowingStateLoss();
                                }
                            });

                            // solicitamos mostrar el reward asociado al anuncio
                            FragmentActivity activityContext = getActivity();
                            // A dialog no longer attached when the ad loads shows nothing. The ad
                            // is shown in that activity, and the reward callback notifies the
                            // listener and then closes the dialog.
                            if (activityContext == null) return;
                            rewardedInterstitialAd.show(activityContext, (@NonNull RewardItem rewardItem) -> {
                                Log.v("HAPPY_RUMBLE", "Visualizado!! " + rewardItem.getAmount() + "  Bonus: "+rewardItem.getType());

                                // Le indicamos al listener de que ha visto el bonus
                                if (onDialogPreguntaBonusListener!=null) onDialogPreguntaBonusListener.onBonusReceived(rewardItem);

                                // Cerramos el diálogo
                                dismissAllowingStateLoss();
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // No ad to show (no fill, no network): the listener is told and the
                            // dialog closes, as when the ad fails to show.
                            Log.d("HAPPY_RUMBLE", "Failed load reward...(" + loadAdError + ")");
                            if (onDialogPreguntaBonusListener!=null) onDialogPreguntaBonusListener.onBonusLoadedError();
                            if (isAdded()) dismissAllowingStateLoss();
                        }

                    });

        } catch (Exception e){
            e.printStackTrace();
        }
    }



    /****************************
     * Getter & Setters
     ****************************/

    public void setOnDialogPreguntaBonusListener(OnDialogPreguntaBonusListener onDialogPreguntaBonusListener) {
        this.onDialogPreguntaBonusListener = onDialogPreguntaBonusListener;
    }

    public OnDialogPreguntaBonusListener getOnDialogPreguntaBonusListener() {
        return onDialogPreguntaBonusListener;
    }

    public static final class Companion {
        private Companion() {}
    }
}
