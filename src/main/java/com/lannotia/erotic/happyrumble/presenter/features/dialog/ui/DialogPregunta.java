/*
 * Shows a two-button question dialog with a title, optional body text, button labels taken from
 * string resources, and serializable listeners. The caller fills the fields through the setters
 * before showing it. onCreateView restores those fields from the saved Bundle on recreation, and
 * onViewCreated copies them into the inflated binding. Each button calls its listener, if one is
 * set, and then dismisses the dialog. onSaveInstanceState writes the same keys that onCreateView
 * reads, so the two must stay in step.
 */
package com.lannotia.erotic.happyrumble.presenter.features.dialog.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.lannotia.erotic.happyrumble.R;
import com.lannotia.erotic.happyrumble.databinding.DialogPreguntaBinding;

import java.io.Serializable;

public final class DialogPregunta extends DialogFragment implements DialogInterface {
    public static final String TAG = "DialogPregunta";
    /**
     * The Companion holds no members and its constructor is private, so this field is its only
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * These defaults apply when setBotonAceptar or setBotonCancelar is never called, and they are
     * also the fallback when a restored Bundle lacks the key.
     */
    private @StringRes int idTextoBotoAceptar = R.string.dialog_respuesta_aceptar;
    private @StringRes int idTextoBotonCancelar = R.string.dialog_respuesta_cancelar;

    private String titulo;
    private String texto;
    /**
     * The listener extends Serializable so it can be stored in the saved-state Bundle and come
     * back after recreation.
     */
    public interface OnClickListener extends Serializable {
        void onClick(final DialogPregunta dialog, int which);
    }
    private OnClickListener onClickListenerAceptar;
    private OnClickListener onClickListenerCancelar;

    public DialogPreguntaBinding binding;

    /**
     * Cancelling only dismisses; no listener is called.
     */
    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configuración del estilo de dialog (sin título)
        setStyle(STYLE_NO_TITLE,  R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The Bundle is non-null only when the fragment is recreated. Missing title or text keys
        // restore as null, and missing button keys keep the current ids.
        if (savedInstanceState != null) {
            titulo = savedInstanceState.getString("title");
            texto = savedInstanceState.getString("texto");
            idTextoBotoAceptar = savedInstanceState.getInt("botonAceptar", idTextoBotoAceptar);
            idTextoBotonCancelar = savedInstanceState.getInt("botonCancelar", idTextoBotonCancelar);

            onClickListenerCancelar = (OnClickListener) savedInstanceState
                    .getSerializable("clickCancel");

            onClickListenerAceptar = (OnClickListener) savedInstanceState
                    .getSerializable("clickAceptar");
        }

        // The binding is stored here because onViewCreated reads it back through getBinding.
        setBinding(DialogPreguntaBinding.inflate(inflater, container, false));

        return getBinding().getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null title or text is not written, so it comes back as null after restore.
        if (titulo != null){
            outState.putString("title", titulo);
        }
        if (texto != null){
            outState.putString("texto", texto);
        }

        // Button ids are always saved, so the getInt defaults on restore only matter if these keys
        // are absent.
        outState.putInt("botonAceptar", idTextoBotoAceptar);
        outState.putInt("botonCancelar", idTextoBotonCancelar);

        if (onClickListenerCancelar!=null){
            outState.putSerializable("clickCancel", onClickListenerCancelar);
        }
        if (onClickListenerAceptar!=null){
            outState.putSerializable("clickAceptar", onClickListenerAceptar);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Portrait uses the full width. Other orientations use 360dp converted to pixels, e.g.
            // density 2.0 gives 720 px. The height always wraps the content. This is set in
            // onStart, after the dialog window exists.
            dialog.getWindow().setLayout(
            getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT? ViewGroup.LayoutParams.MATCH_PARENT:(int) (360*getResources().getDisplayMetrics().density) , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // establecemos el título
        getBinding().dialogTitulo.setText(titulo);

        // establecemos el texto
        if (texto==null || texto.length()==0){
            // Null or empty text hides the body view entirely, so no blank gap is left between
            // title and buttons.
            getBinding().dialogTexto.setVisibility(View.GONE);
        } else{
            getBinding().dialogTexto.setVisibility(View.VISIBLE);
            getBinding().dialogTexto.setText(texto);
        }


        // Configuramos los botones
        getBinding().dialogBotonAceptar.setText(idTextoBotoAceptar);
        getBinding().dialogBotonCancelar.setText(idTextoBotonCancelar);

        // Configura aceptar
        getBinding().dialogBotonAceptar.setOnClickListener((View v) -> {
            // The listener runs before dismiss, with BUTTON_POSITIVE as which, so the dialog is
            // still attached during the callback.
            if (onClickListenerAceptar!=null){
                onClickListenerAceptar.onClick(DialogPregunta.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });

        // Configura cancelar
        getBinding().dialogBotonCancelar.setOnClickListener((View v) -> {
            if (onClickListenerCancelar!=null){
                // Same order as accept, passing BUTTON_NEGATIVE.
                onClickListenerCancelar.onClick(DialogPregunta.this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        });
    }


    /*****************************
     * Funciones de configuración
     *****************************/

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    /**
     * Sets the label and listener together; a null listener makes the button only close the
     * dialog.
     */
    public void setBotonAceptar(@StringRes int idTextoBotoAceptar, OnClickListener clickListener) {
        this.idTextoBotoAceptar = idTextoBotoAceptar;
        this.onClickListenerAceptar = clickListener;
    }

    public void setBotonCancelar(@StringRes int idTextoBotonCancelar, OnClickListener clickListener) {
        this.idTextoBotonCancelar = idTextoBotonCancelar;
        this.onClickListenerCancelar = clickListener;
    }

    /**************************
     * Getter && Setter
     **************************/

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }

    public @StringRes int getIdTextoBotoAceptar() {
        return idTextoBotoAceptar;
    }

    /**
     * This changes only the label and leaves the accept listener as it was.
     */
    public void setIdTextoBotoAceptar(@StringRes int idTextoBotoAceptar) {
        this.idTextoBotoAceptar = idTextoBotoAceptar;
    }

    public @StringRes int getIdTextoBotonCancelar() {
        return idTextoBotonCancelar;
    }

    public void setIdTextoBotonCancelar(@StringRes int idTextoBotonCancelar) {
        this.idTextoBotonCancelar = idTextoBotonCancelar;
    }

    public OnClickListener getOnClickListenerAceptar() {
        return onClickListenerAceptar;
    }

    public void setOnClickListenerAceptar(OnClickListener onClickListenerAceptar) {
        this.onClickListenerAceptar = onClickListenerAceptar;
    }

    public OnClickListener getOnClickListenerCancelar() {
        return onClickListenerCancelar;
    }

    public void setOnClickListenerCancelar(OnClickListener onClickListenerCancelar) {
        this.onClickListenerCancelar = onClickListenerCancelar;
    }

    public DialogPreguntaBinding getBinding() {
        return binding;
    }

    /**
     * The binding is public and settable, so replacing it after onCreateView changes which views
     * onViewCreated configures.
     */
    public void setBinding(DialogPreguntaBinding binding) {
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {}
    }
}
