set -e
mkdir -p build/t/com/android/tools
cd build
npm i --no-save @capacitor/android@6.2.2
d='androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.webkit:webkit:1.12.1:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:android-all:14-robolectric-10818077:jar org.robolectric:robolectric:4.18.1:jar junit:junit:4.13.2:jar'
echo "<project><modelVersion>4.0.0</modelVersion><groupId>it.evrotec</groupId><artifactId>app</artifactId><version>1</version><dependencies>$(IFS=': '; printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' $d)</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=l
c=node_modules/@capacitor/android/capacitor/src/main
p=com.getcapacitor.android
for f in l/*.aar; do
  unzip -qo $f -d $f.d
  mv $f.d/classes.jar $f.jar
  mkdir -p $f.d/res
  aapt2 compile --dir $f.d/res -o $f.zip
  p=$p:$(grep -o 'package="[^"]*' $f.d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o c.zip
aapt2 compile --dir ../src/main/res -o a.zip
aapt2 link -o app.apk -I l/android-all-* --manifest ../src/main/AndroidManifest.xml l/*.zip c.zip a.zip -A ../src/main/assets -A $c/assets --extra-packages $p --java g
rm -r g/it
echo "android_resource_apk=$PWD/app.apk
android_merged_manifest=${PWD%/*}/src/main/AndroidManifest.xml" >t/com/android/tools/test_config.properties
javac -d c -cp 'l/*' $(find ../src g $c/java -name '*.java')
java -cp "c:t:l/*" org.junit.runner.JUnitCore it.evrotec.MainActivityTest
