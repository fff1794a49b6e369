/*
 * Builds a fixed-size warning window, centred on the screen, that shows two lines of text and an
 * Aceptar button which only disposes it; the caller supplies the text and makes the window
 * visible.
 */
package ejercicio6_1;

/**
 * Ventana de aviso que muestra dos líneas de texto y se cierra con Aceptar.
 */
public class FrameAlerta extends javax.swing.JFrame {

    public FrameAlerta(String linea1, String linea2) {
        //Constructor que recibe las dos líneas del mensaje.
        initComponents();
        // The labels exist only once initComponents has created them, so setting their text before
        // that call would throw a NullPointerException.
        jLabel1.setText(linea1);
        jLabel2.setText(linea2);
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        botonAceptar = new javax.swing.JButton();

        // Closing the window only disposes it, so the rest of the application keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        jPanel1.setLayout(null);

        jPanel1.add(jLabel1);
        jLabel1.setBounds(20, 15, 400, 20);

        jPanel1.add(jLabel2);
        jLabel2.setBounds(20, 35, 400, 20);

        botonAceptar.setText("Aceptar");
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(165, 70, 110, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 450 by 140 window: on a 1920 by 1080 screen it starts at x = (1920-450)/2 =
        // 735 and y = (1080-140)/2 = 470.
        setBounds((screenSize.width-450)/2, (screenSize.height-140)/2, 450, 140);
    }

    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton botonAceptar;
}
