/*
 * Lets the user type two group values and, on Continuar, rewrites a text field owned by another
 * window as name(g1,g2), keeping whatever precedes the first parenthesis. The window holds a
 * reference to that field, so the change shows at once in the calling window. Both buttons dispose
 * this window, and closing it from the title bar leaves the field as it was, just as Cancelar
 * does.
 */
package ejercicio6_1;

import javax.swing.JTextField;

/**
 * Ventana para definir los dos grupos de la variable de agrupación. Continuar escribe los valores
 * entre paréntesis tras el nombre de la variable en el campo recibido; Cancelar lo deja igual.
 */
public class FrameDefinirGrupos extends javax.swing.JFrame {

    /**
     * Holds the caller's own field object, so setText on it changes what the calling window shows.
     */
    JTextField txtVarAgrupacion;

    public FrameDefinirGrupos(JTextField campo) {
        //Constructor que recibe el campo de la variable de agrupación de la ventana que llama.
        txtVarAgrupacion = campo;
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtGrupo1 = new javax.swing.JTextField();
        txtGrupo2 = new javax.swing.JTextField();
        botonContinuar = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Definir grupos");
        setResizable(false);
        // With a null layout each component keeps the fixed pixel bounds set below.
        jPanel1.setLayout(null);

        jLabel1.setText("Grupo 1:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 15, 60, 20);

        jPanel1.add(txtGrupo1);
        txtGrupo1.setBounds(75, 15, 50, 19);

        jLabel2.setText("Grupo 2:");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 45, 60, 20);

        jPanel1.add(txtGrupo2);
        txtGrupo2.setBounds(75, 45, 50, 19);

        botonContinuar.setText("Continuar");
        botonContinuar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonContinuarActionPerformed(evt);
            }
        });

        jPanel1.add(botonContinuar);
        botonContinuar.setBounds(140, 10, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(botonCancelar);
        botonCancelar.setBounds(140, 40, 110, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-270)/2, (screenSize.height-110)/2, 270, 110);
    }

    private void botonContinuarActionPerformed(java.awt.event.ActionEvent evt) {
        // "Parte(?,?)" con los grupos 1 y 2 pasa a ser "Parte(1,2)".
        String texto = txtVarAgrupacion.getText();
        // The text must contain '(': without one, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. Everything from the first '(' onwards is dropped, so
        // groups can be defined again: 'Parte(1,2)' with 3 and 4 becomes 'Parte(3,4)'.
        String nombre = texto.substring(0, texto.indexOf('('));
        // The group texts are inserted exactly as typed, with no checks, so two empty fields give
        // 'Parte(,)'.
        txtVarAgrupacion.setText(nombre + "(" + txtGrupo1.getText() + "," + txtGrupo2.getText() + ")");
        dispose();
    }

    private void botonCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        // Closes the window without touching the caller's field.
        dispose();
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField txtGrupo1;
    private javax.swing.JTextField txtGrupo2;
    private javax.swing.JButton botonContinuar;
    private javax.swing.JButton botonCancelar;
}
